// Stand-in for the consent library's component (and its update handler) under its shrunk name: built once per application, nothing is fetched.
package a3;

import android.content.Context;

import androidx.core.content.ContextCompat;

import C0.n_2;

import androidx.preference.PreferenceManager;

public final class c_2 {
    /** application instance */
    public Object V;
    /** the update handler's executor; the component leaves it null */
    public Object W_3;
    public Object X;
    /** form builder provider */
    public Object Y;
    public Object Z;
    /** consent information provider */
    public Object a0;
    public Object b0;

    private static c_2 component;

    /** The component for the app's context, built once per application. */
    public static synchronized c_2 h(Context context) {
        Context application = context.getApplicationContext();
        if (component == null || ((n_2) component.V).a != application) {
            c_2 handler = new c_2();
            handler.W_3 = ContextCompat.getMainExecutor(application);
            T_2 information = new T_2();
            information.b = handler;
            information.store = new T_2.Store();
            information.store.prefs = PreferenceManager.getDefaultSharedPreferences(application);
            k_2 builder = new k_2();
            c_2 built = new c_2();
            built.V = new n_2(application);
            built.a0 = O_2.b(new n_2(information));
            built.Y = O_2.b(new n_2(builder));
            builder.a = O_2.b(new n_2(new d_2(built)));
            component = built;
        }
        return component;
    }
}
