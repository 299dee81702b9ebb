package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.contract.NewEstablishOfficeContract;
import com.brivavex.golf.contract.NewScoreContract;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.presenter.LoginPresenter;
import com.brivavex.golf.presenter.NewEstablishOfficePImp;
import com.brivavex.golf.presenter.NewScorePresenter;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Login, a round of two, a score for a hole and its card, through the app's presenters; and the refusals. */
public class RoundFlowTest extends AppTestBase {

    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    /** A screen for a presenter: keeps each callback's arguments by name. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals("bindAutoDispose")) return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "view";
            calls.put(m.getName(), a == null ? new Object[0] : a);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T await(String callback) {
        waitUntil(callback, () -> calls.containsKey(callback) || calls.containsKey("onError"));
        if (calls.containsKey("onError")) fail(callback + ": " + calls.get("onError")[0]);
        Object[] args = calls.remove(callback);
        return args.length == 0 ? null : (T) args[0];
    }

    private String login() {
        LoginPresenter login = new LoginPresenter();
        login.attachView(view(LoginContract.View.class));
        String phone = newPhone();
        login.sendSms(phone);
        String key = this.<SendCodeBean>await("onSmsSuccess").getKey();
        login.login(key, ApiServer.smsCode(phone));
        String token = this.<LoginBean>await("onLoginSuccess").getAccess_token();
        UserDataManager.getInstance().setToken(token);
        return token;
    }

    @Test
    public void aScoreEnteredForAHoleIsOnTheCardReadBack() {
        login();
        NewEstablishOfficePImp office = new NewEstablishOfficePImp();
        office.setView(view(NewEstablishOfficeContract.NewEstablishOfficeV.class));
        office.createVirtualGame(1, 0, 0);
        String key = this.<CreateVirtualGameBean>await("createVirtualGameSuccess").getKey();
        office.addVirtualGamePersonnel(1, key, "李雷", "13600000001", 1);
        await("onAddVirtualGamePersonnelSuccess");
        office.getNewVirtualGameList(key, true);
        List<EstablishBallOfficeUserInfo> players = new ArrayList<>();
        for (VirtualGameListBean.UserDataBean u : this.<VirtualGameListBean>await("onNewVirtualGameListSuccess").getUser_data()) {
            EstablishBallOfficeUserInfo p = new EstablishBallOfficeUserInfo();
            p.setUser_id(u.getId());
            p.setName(u.getName());
            p.setTel(u.getTel());
            p.setGame_id(u.getGame_id());
            players.add(p);
        }
        assertEquals(2, players.size());
        office.createVirtual(players, 1, 1, 2, "08:00", "2030-05-01");
        int group = this.<Integer>await("onCreateVirtualSuccess");

        NewScorePresenter score = new NewScorePresenter();
        score.attachView(view(NewScoreContract.View.class));
        score.getFigureInfo(String.valueOf(group), 1, 0, 0);
        DigitalScoreBeanTwo figure = await("onGetFigureInfoSuccess");
        assertEquals(2, figure.getPersonData().size());
        assertEquals(18, figure.getFairway().size());
        DigitalScoreBeanTwo.PersonDataBean li = figure.getPersonData().get(1);
        DigitalScoreBeanTwo.FairwayBean third = figure.getFairway().get(2);
        AddScoreBean s = new AddScoreBean();
        s.setGroupId(String.valueOf(group));
        s.setPersonId(li.getPerson_id());
        s.setFairwayId(third.getId());
        s.setStandard(third.getStandard());
        s.setReality(5);
        score.editFigureInfo(1, Collections.singletonList(s), null, 0, 0, 0);
        await("onEditFigureInfoSuccess");

        score.getScoreCard(group, 1, 0);
        ScoreCardBean card = await("onScoreCardSuccess");
        ScoreCardBean.FairwayDataBean hole = card.getFairway_data().get(2);
        assertEquals(third.getId(), hole.getFairway_id());
        for (ScoreCardBean.FairwayDataBean.PersonBean p : hole.getPerson()) {
            assertEquals(p.getPerson_id() == li.getPerson_id() ? 5 : 0, p.getReality());
        }
        assertEquals(0, card.getFairway_data().get(0).getPerson().get(1).getReality());
    }

    @Test
    public void refusals() {
        LoginPresenter login = new LoginPresenter();
        login.attachView(view(LoginContract.View.class));
        String phone = newPhone();
        login.sendSms(phone);
        String key = this.<SendCodeBean>await("onSmsSuccess").getKey();
        String wrong = ApiServer.smsCode(phone).equals("0000") ? "0001" : "0000";
        login.login(key, wrong);
        waitUntil("the refusal", () -> calls.containsKey("onError"));
        assertEquals(422, calls.remove("onError")[1]);
        login.login("not-a-key", ApiServer.smsCode(phone));
        waitUntil("the refusal", () -> calls.containsKey("onError"));
        assertEquals(422, calls.remove("onError")[1]);

        APIService api = RetrofitClient.getInstance().getApi();
        UserDataManager.getInstance().setToken("");
        assertEquals(1001, api.getUserInfoMe().blockingFirst().getErrno());
        UserDataManager.getInstance().setToken("forged");
        assertEquals(1001, api.getTrip(1, 10).blockingFirst().getErrno());

        login();
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        BaseObjectBean<?> noPlayers = api.createVirtual(RequestBody.create(json, "{\"client_id\":1}")).blockingFirst();
        assertEquals(400, noPlayers.getErrno());
        assertTrue(noPlayers.getMsg().contains("guest_info"));
    }
}
