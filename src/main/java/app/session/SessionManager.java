package app.session;

import app.model.AppConfig;
import app.model.UserInfo;

import com.lanrotro.dzyp.application.MyApplication;

/**
 * 当前会话：读取 MyApplication 保存的用户与配置
 */
public class SessionManager {

    public static SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public UserInfo getUser() {
        return MyApplication.getInstance().getUserInfo();
    }

    /**
     * The token sent as Authorization; null or empty while signed out.
     */
    public String getToken() {
        return getUser().getToken();
    }

    public AppConfig getConfig() {
        return MyApplication.getInstance().getConfig();
    }
}
