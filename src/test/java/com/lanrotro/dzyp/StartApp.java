package com.lanrotro.dzyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import standin.ApiStandIn;

/**
 * The README's start command (not part of the test suite: surefire's default includes don't name
 * it). It runs the program in Robolectric from the launcher that src/main/AndroidManifest.xml
 * names, against the API stand-in answering from the data folder -Dstart.data (default
 * stubs/data), follows the screens the program opens by itself, and leaves what a user would see:
 * target/start/screen.png and the visible texts on standard output. -Dstart.click=ll_tbk,ll_my
 * clicks views by id name afterwards (in a shown dialog too, following the screens they open),
 * leaving screen-1.png, screen-2.png, ... and their texts. -Dstart.wechat=CODE puts WeChat on the
 * device, grants its sign-in requests with that code and sends its shares.
 * Conscrypt stays off: as the first security provider it breaks the stand-in's TLS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("start.data", "stubs/data");
        ApiStandIn api = new ApiStandIn();
        api.load(new File(data));
        api.start();
        try {
            String launcher = launcher(new File("src/main/AndroidManifest.xml"));
            System.out.println("launcher: " + launcher + ", answers from " + data);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), launcher);
            if (System.getProperty("start.wechat") != null) {
                StandInTest.wechatInstalled();
            }
            opened.add(Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), intent).setup());
            Activity screen = opened.get(0).get();
            settle(api);
            screen = follow(screen, api);
            File out = new File("target/start");
            out.mkdirs();
            show(screen, new File(out, "screen.png"));
            String clicks = System.getProperty("start.click", "");
            int n = 0;
            for (String name : clicks.split(",")) {
                if (name.trim().isEmpty()) {
                    continue;
                }
                int id = screen.getResources().getIdentifier(name.trim(), "id", screen.getPackageName());
                View view = id == 0 ? null : screen.findViewById(id);
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.findViewById(id) != null) {
                        view = dialog.findViewById(id);
                    }
                }
                System.out.println("click: " + name.trim() + (view == null ? " (not on the screen)" : ""));
                // A tap on a view that takes no clicks reaches its nearest parent that does.
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view != null) {
                    view.performClick();
                    settle(api);
                    screen = follow(screen, api);
                }
                show(screen, new File(out, "screen-" + (++n) + ".png"));
            }
        } finally {
            api.stop();
        }
    }

    /** The screens opened so far, the one on top last. */
    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Follows the screens the program opens (the splash opens the home, a click a screen), and
     * comes back to the one below when the top one has finished. A request to WeChat is answered
     * as the user who grants it would, with the code -Dstart.wechat, and a share as sent.
     */
    static Activity follow(Activity screen, ApiStandIn api) throws Exception {
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if ("com.tencent.mm".equals(next.getComponent().getPackageName())) {
                if (next.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    System.out.println("WeChat sends the share");
                    StandInTest.wechatAnswers(new SendMessageToWX.Resp());
                } else {
                    String state = new SendAuth.Req(next.getExtras()).state;
                    System.out.println("WeChat grants " + state + " with code " + System.getProperty("start.wechat"));
                    StandInTest.wechatAnswers(BaseResp.ErrCode.ERR_OK, System.getProperty("start.wechat"), state);
                }
                settle(api);
                continue;
            }
            System.out.println("opens: " + next.getComponent().getClassName());
            opened.get(opened.size() - 1).pause();
            opened.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
            screen = opened.get(opened.size() - 1).get();
            settle(api);
        }
        while (screen.isFinishing() && opened.size() > 1) {
            opened.remove(opened.size() - 1);
            screen = opened.get(opened.size() - 1).resume().get();
            System.out.println("back to: " + screen.getClass().getName());
            settle(api);
        }
        return screen;
    }

    /** The activity that the manifest names for MAIN / LAUNCHER, as a class name. */
    static String launcher(File manifest) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).getDocumentElement();
        String pkg = root.getAttribute("package");
        NodeList activities = root.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            boolean main = false, launcher = false;
            NodeList actions = activity.getElementsByTagName("action");
            for (int j = 0; j < actions.getLength(); j++) {
                main |= "android.intent.action.MAIN".equals(((Element) actions.item(j)).getAttribute("android:name"));
            }
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                launcher |= "android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"));
            }
            if (main && launcher) {
                String name = activity.getAttribute("android:name");
                return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
            }
        }
        throw new IllegalStateException("no launcher activity in " + manifest);
    }

    /** Runs the main thread until the stand-in has had no new request for a second (at most 30 s). */
    static void settle(ApiStandIn api) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int count = api.requests().size();
            if (count != seen) {
                seen = count;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the screen and the dialogs over it into a PNG, and prints the texts a user sees. */
    static void show(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        int width = root.getWidth(), height = root.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        texts(root, texts, "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            View decor = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate((width - decor.getWidth()) / 2f, (height - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restoreToCount(save);
            texts(decor, texts, "[dialog] ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add("[toast] " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + screen.getClass().getName() + " -> " + png.getPath() + " (" + width + "x" + height + ")");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    static void texts(View view, List<String> texts, String prefix) {
        if (!view.isShown()) {
            return;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(prefix + text.toString().trim().replace('\n', ' '));
            }
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            texts.add(prefix + "(" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts, prefix);
            }
        }
    }
}
