package dev.serrana.filarapida;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ActionConfig;
import unnamed.ActionRenderer;
import unnamed.ComposeHostSetup;
import unnamed.Composer;
import unnamed.DelayedStarter;
import unnamed.Node;
import unnamed.QueueClient;
import unnamed.UpdateChecker;
import unnamed.Recomposer;
import unnamed.nu1;
import unnamed.s;
import unnamed.zk;

/** The launcher activity: the settings screen. */
public final class MainActivity extends Activity {
    private nu1 composition;
    /** The update check started with the screen; its updateInfo holds the offer, if any. */
    public UpdateChecker updates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s host = new s(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(host);
        setContentView(scroll);
        ActionConfig screen = new ActionConfig(-1746212471, (Function2) (composer, changed) -> {
            Node.drawContent((Composer) composer, 0);
            return Unit.INSTANCE;
        });
        composition = ComposeHostSetup.setContent(host, new zk(new Recomposer()),
                (composer, changed) -> ActionRenderer.render(Node.COLORS, Node.SHAPES, Node.TYPOGRAPHY, screen, composer, 0));
        updates = UpdateChecker.start(new QueueClient());
        // Like the profile installer's initializer: the profile is written a while after start-up, off the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStarter(getApplicationContext(), 0), 5000L);
    }

    @Override
    protected void onDestroy() {
        composition.dispose();
        super.onDestroy();
    }
}
