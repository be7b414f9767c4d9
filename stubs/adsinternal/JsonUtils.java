// Stand-in for an ads SDK internal (JSON helpers): only the members the merged classes call.
package adsinternal;

import android.util.JsonWriter;

import java.util.Map;

public class JsonUtils {

    public static void writeHeaders(JsonWriter writer, Map headers) {
    }
}
