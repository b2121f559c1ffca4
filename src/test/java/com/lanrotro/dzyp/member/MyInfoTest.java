/*
 * Covers the profile screen, the Alipay screens and the pay-password screen, with member 5 signed
 * in, so edits go to /v3/member/5/edit. openMyInfo answers the account list first and waits until
 * the screen has asked for it. Whether the Alipay button opens the add screen or the edit screen
 * depends on that list. The code screens click tvVerify and wait for the sent toast, fill their
 * fields, submit, wait for the screen to finish, then end it with destroyAndWait so its countdown
 * ends too. The refusal tests check that bad input sends nothing, so requested() stays false for
 * the edit path.
 */
package com.lanrotro.dzyp.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.my.AlipayActivity;
import com.lanrotro.dzyp.activity.my.AlipayEditActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;
import com.lanrotro.dzyp.activity.my.PayPwdActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.account.AvatarPickListener;
import app.model.AccountInfo;

/**
 * Profile screen: nickname, avatar, the Alipay account and the pay password; the code screens'
 * countdowns end with them.
 */
public class MyInfoTest extends MemberScreens {
    /**
     * Profile and pay-password requests are answered on SERVICE and the Alipay screens' requests
     * on MALL; answers are keyed by method, host and path, so one set on the wrong host does not
     * match.
     */
    static final String SERVICE = "service.example";
    static final String MALL = "api.mall.example";

    /**
     * The answer is set before the screen is built because the screen asks for the list on start;
     * the wait means callers get a screen whose request has gone out.
     */
    MyInfoActivity openMyInfo(String accounts) {
        api.answer("GET", SERVICE, "/v3/account/list", accounts);
        MyInfoActivity screen = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitUntil(() -> requested("GET", SERVICE, "/v3/account/list"));
        return screen;
    }

    @Test
    public void nicknameIsChangedThroughTheInputDialog() {
        MyInfoActivity screen = openMyInfo(list(1));
        api.answer("POST", SERVICE, "/v3/member/5/edit", data("{\"nickname\":\"小王\",\"avatar\":\"\"}"));
        assertEquals("老张", text(screen.tvNickname));
        // The nickname button opens an input dialog whose confirm sends the edit; both the label
        // and the user info must take the reply's nickname.
        click(screen.findViewById(R.id.btn_nickname));
        ((EditText) dialog().findViewById(R.id.input)).setText("小王");
        clickInDialog(R.id.confirm_input);
        waitUntil(() -> "小王".equals(text(screen.tvNickname)));
        assertEquals("小王", MyApplication.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void emptyNicknameSendsNothing() throws Exception {
        MyInfoActivity screen = openMyInfo(list(1));
        click(screen.findViewById(R.id.btn_nickname));
        clickInDialog(R.id.confirm_input);
        // The sleep leaves time for any request an empty confirm might send, so finding none below
        // means none was made.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertFalse(requested("POST", SERVICE, "/v3/member/5/edit"));
        assertEquals("老张", text(screen.tvNickname));
    }

    @Test
    public void avatarIsPickedAndUploaded() throws Exception {
        MyInfoActivity screen = openMyInfo(list(1));
        api.answer("POST", SERVICE, "/common/common/upload", data("{\"file\":\"https://img.example/a.jpg\"}"));
        api.answer("POST", SERVICE, "/v3/member/5/edit", data("{\"nickname\":\"老张\",\"avatar\":\"https://img.example/a.jpg\"}"));
        click(screen.findViewById(R.id.btn_avatar));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The avatar button must start the picture library's picker; the test skips the picker and
        // calls AvatarPickListener directly with a LocalMedia whose compressed path is a temp
        // file.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // The gallery answers with the picked, compressed image.
        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getPath());
        new AvatarPickListener(screen).onResult(Collections.singletonList(media));
        // The file's content is never checked; the upload reply's URL must end up as the user's
        // avatar after the member edit.
        waitUntil(() -> "https://img.example/a.jpg".equals(MyApplication.getInstance().getUserInfo().getAvatar()));
        // One recorded upload request must list a file parameter, which shows the image went out
        // with it.
        assertTrue(api.requests().stream().anyMatch(r -> r.path.equals("/common/common/upload") && r.params.contains("file")));
    }

    @Test
    public void alipayButtonOpensAddOrEditScreen() {
        MyInfoActivity screen = openMyInfo(list(1));
        click(screen.findViewById(R.id.btn_alipay));
        // An empty account list means nothing is bound, so AlipayActivity starts; with one
        // account, AlipayEditActivity starts and carries it as alipayInfo.
        assertEquals(AlipayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        MyInfoActivity bound = openMyInfo(list(1, "{\"id\":\"7\",\"type\":\"0\",\"account\":\"zhang@example.com\",\"name\":\"张三\"}"));
        // The bound account must show in tvAlipay before the click, so the list has been read when
        // the button decides.
        waitUntil(() -> "zhang@example.com".equals(text(bound.tvAlipay)));
        click(bound.findViewById(R.id.btn_alipay));
        Intent edit = shadowOf(bound).getNextStartedActivity();
        assertEquals(AlipayEditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.hasExtra("alipayInfo"));
    }

    @Test
    public void alipayAccountIsBoundWithAVerificationCode() {
        api.answer("GET", MALL, "/v3/common/verification", ok("验证码已发送"));
        api.answer("POST", MALL, "/v3/account/create", ok("绑定成功"));
        ActivityController<AlipayActivity> controller = Robolectric.buildActivity(AlipayActivity.class).setup();
        AlipayActivity screen = controller.get();
        screen.edAccount.setText("zhang@example.com");
        screen.edName.setText("张三");
        click(screen.tvVerify);
        waitForToast("验证码已发送");
        // Once the code is requested, the verify button is off while its countdown runs.
        assertFalse(screen.tvVerify.isEnabled());
        // An empty code keeps the bind button off.
        assertFalse(screen.btnBind.isEnabled());
        screen.edVerify.setText("123456");
        // Account, name and code together turn the bind button on.
        assertTrue(screen.btnBind.isEnabled());
        click(screen.btnBind);
        waitUntil(screen::isFinishing);
        waitForToast("绑定成功");
        destroyAndWait(controller);
    }

    @Test
    public void alipayAccountIsEditedWithAVerificationCode() throws Exception {
        api.answer("GET", MALL, "/v3/common/verification", ok("验证码已发送"));
        api.answer("POST", MALL, "/v3/account/7/edit", ok("修改成功"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayEditActivity.class).putExtra("alipayInfo",
                new AccountInfo(new JSONObject("{\"id\":\"7\",\"type\":\"0\",\"account\":\"zhang@example.com\",\"name\":\"张三\"}")));
        ActivityController<AlipayEditActivity> controller = Robolectric.buildActivity(AlipayEditActivity.class, intent).setup();
        AlipayEditActivity screen = controller.get();
        click(screen.tvVerify);
        waitForToast("验证码已发送");
        screen.edAccount.setText("li@example.com");
        screen.edVerify.setText("123456");
        click(screen.btnBind);
        waitUntil(screen::isFinishing);
        waitForToast("修改成功");
        destroyAndWait(controller);
    }

    @Test
    public void payPasswordIsSetWithACode() {
        // The pay password is cleared first; after the save, the user info must hold the reply's
        // pay_password value, "set".
        MyApplication.getInstance().getUserInfo().setPayPassword("");
        api.answer("GET", SERVICE, "/v3/common/verification", ok("验证码已发送"));
        api.answer("POST", SERVICE, "/v3/member/5/edit", data("{\"pay_password\":\"set\"}"));
        ActivityController<PayPwdActivity> controller = Robolectric.buildActivity(PayPwdActivity.class).setup();
        PayPwdActivity screen = controller.get();
        click(screen.tvVerify);
        waitForToast("验证码已发送");
        screen.edVerify.setText("123456");
        screen.edPassword.setText("654321");
        screen.edPasswordAgain.setText("654321");
        // A code plus two matching passwords enable the reset button.
        assertTrue(screen.btnReset.isEnabled());
        click(screen.btnReset);
        waitUntil(screen::isFinishing);
        destroyAndWait(controller);
        assertEquals("set", MyApplication.getInstance().getUserInfo().getPayPassword());
    }

    @Test
    public void differingPayPasswordsAreRefusedBeforeAnyRequest() {
        PayPwdActivity screen = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        screen.edVerify.setText("123456");
        screen.edPassword.setText("654321");
        screen.edPasswordAgain.setText("654322");
        click(screen.btnReset);
        // The mismatch is caught on the screen: the toast appears and no edit request is sent.
        waitForToast("两次密码不一致");
        assertFalse(requested("POST", SERVICE, "/v3/member/5/edit"));
    }

    @Test
    public void emptyCodeKeepsPayPasswordButtonOff() {
        PayPwdActivity screen = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        screen.edPassword.setText("654321");
        screen.edPasswordAgain.setText("654321");
        // Without a code the button stays off, even with matching passwords.
        assertFalse(screen.btnReset.isEnabled());
    }
}
