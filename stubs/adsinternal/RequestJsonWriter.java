// Stand-in for an ads SDK internal (request writer): only the members the merged classes call.
package adsinternal;

import android.util.JsonWriter;

import java.io.IOException;

public interface RequestJsonWriter {

    void writeJson(JsonWriter jsonWriter) throws IOException;
}
