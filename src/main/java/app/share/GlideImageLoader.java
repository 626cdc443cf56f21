package app.share;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import g.b.a.b;
import g.h.a.l.a;

public class GlideImageLoader implements a {

    public static GlideImageLoader instance;

    /**
     * The class holds no instance state, so one shared object serves every caller.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void b(Context context, Uri path, ImageView imageView) {
        g.b.a.i_2 builder = b.c(context).e();
        builder.F = path;
        builder.I = true;
        // cross-fade transition
        g.b.a.k_2 transition = new g.b.a.n.q.e.c_2();
        g.b.a.r.k.a factory = new g.b.a.r.k.a(300, false);
        // Each d.s.j_2.a call checks the value it is given, with the message "Argument must not be
        // null".
        d.s.j_2.a(factory, "Argument must not be null");
        transition.a = factory;
        d.s.j_2.a(transition, "Argument must not be null");
        builder.E = transition;
        builder.H = false;
        builder.a(imageView);
    }

    /**
     * Same load as b, but through d() instead of e() and without a transition.
     */
    @Override
    public void a(Context context, Uri path, ImageView imageView) {
        g.b.a.i_2 builder = b.c(context).d();
        builder.F = path;
        builder.I = true;
        builder.a(imageView);
    }
}
