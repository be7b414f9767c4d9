// Stand-in for the Kotlin reflection class reference: only the members MultiTypeHolder uses.
package reflect;

import java.util.HashMap;

public class ClassRef {
    public static final HashMap qualifiedNames = new HashMap();

    public Class jClass;
}
