/*
 * Declares the contract for a team's structure entries, each with a folder name and a parent id.
 * TeamArchitectureM returns RxJava Observables for loading, adding, deleting and reordering
 * entries, and TeamArchitectureV declares the success callbacks. The abstract TeamArchitectureP
 * declares the void requests that lead to them. Every model call takes a parameter map, and add,
 * delete and sort return an Object payload, so they report only success.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface TeamArchitectureContract {

    interface TeamArchitectureM extends BaseModel {
        Observable<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(Map<String, Object> data);

        Observable<BaseObjectBean<Object>> getAddArchitecture(Map<String, Object> data);

        Observable<BaseObjectBean<Object>> deleteArchitecture(Map<String, Object> data);

        Observable<BaseObjectBean<Object>> getArchitectureSort(Map<String, Object> data);

    }

    interface TeamArchitectureV extends BaseView {
        void getArchitectureDataSuccess(boolean isRefresh, List<TeamArchitectureBean> data);

        void getAddArchitectureSuccess();

        void deleteArchitectureSuccess();

        void getTeamDetailsSuccess(boolean isRefresh, List<TeamBean> data);

        void onArchitectureSortSuccess();

    }

    abstract class TeamArchitectureP extends BasePresenter2 {
        public abstract void getArchitectureData(boolean isRefresh, int sortId);

        public abstract void getAddArchitecture(String folderName,int parentId);

        public abstract void deleteArchitecture(int id);

        /**
         * Takes the entry id, its new sort value, the id of the entry it swaps with, and the
         * parent id. The model's getArchitectureSort receives its input only as a map.
         */
        public abstract void getArchitectureSort(int id, int sort, int swapId,int parentId);

        public abstract void editArchitecture(int id, int memberId, String folderName);

        public abstract void getTeamDetails(int teamId);


    }

}
