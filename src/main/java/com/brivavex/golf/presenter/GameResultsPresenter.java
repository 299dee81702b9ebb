/*
 * Fetches the details of one past game for an order and hands them to the attached view. The
 * model's observable is moved across threads by RxScheduler, tied to the view's lifetime with
 * bindAutoDispose, and handled by an anonymous Observer. That Observer shows the loading state on
 * subscribe and hides it when the stream completes or fails.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.contract.GameResultsContract;
import com.brivavex.golf.model.GameResultsModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * <p>Description 历史游戏结果的Presenter.</p>
 */
public class GameResultsPresenter extends BasePresenter<GameResultsContract.View> implements GameResultsContract.Presenter {

    /**
     * Created with the presenter and reused by every call; each request gets its own observable
     * from it.
     */
    private GameResultsContract.Model model = new GameResultsModel();


    /**
     * 历史 游戏 结果
     */
    @Override
    public void getHistoricalGamesDetails(int orderId, int identificationId) {
        // Without an attached view there is nothing to bind or notify, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        model.getHistoricalGamesDetails(orderId, identificationId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<HistoricalGamesDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<HistoricalGamesDetails> historicalGamesDetailsBaseObjectBean) {
                        // errno 0 means the server accepted the request; any other value sends the
                        // server's message and code to the view instead of data.
                        if (historicalGamesDetailsBaseObjectBean.getErrno() == 0) {
                            mView.onHistoricalGamesDetailsSuccess(historicalGamesDetailsBaseObjectBean.getData());
                        } else {
                            mView.onError(historicalGamesDetailsBaseObjectBean.getMsg(),
                                    historicalGamesDetailsBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so a failed
                        // request clears the loading state only here.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
