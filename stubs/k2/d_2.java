// Stand-in for the ads SDK's ad request under its shrunk name: keeps the builder it was made from.
package k2;

import app.util.AppActionHelper;

public final class d_2 {
    public final Object a;

    public d_2(AppActionHelper builder) {
        this.a = builder;
    }
}
