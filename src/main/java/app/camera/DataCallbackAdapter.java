/*
 * Serves as one adapter for several callback interfaces, with the int kind fixed at construction
 * deciding what visit and apply do. As a record visitor it sends kinds 5 to 8 to separate builder
 * calls and sends every other kind to a fallback call. As a store function, kind 3 reads transport
 * contexts from a SQLite database, and other kinds treat the argument as a cursor and report
 * whether it has rows. As a preview surface provider it hands out a texture-backed surface and
 * leaves its release to SurfaceReleaseCallback.
 */
package app.camera;

import androidx.camera.core.Preview;
import permissions.ActivityHelper;
import androidx.camera.core.SurfaceRequest;

import widget.LibraryCallback;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import records.Record;
import records.RecordBuilder;
import records.RecordVisitor;

import transport.EventStoreFunction;
import transport.PriorityMapping;
import transport.TransportContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.util.Base64;
import android.view.Surface;

import java.util.ArrayList;

public final class DataCallbackAdapter implements Preview.SurfaceProvider, LibraryCallback, EventStoreFunction, RecordVisitor {
    /**
     * Selects the behaviour of visit and apply; onSurfaceRequested does not read it.
     */
    public final int kind;

    public DataCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void visit(RecordBuilder builder, Record record) {
        // Kinds 5, 6 and 7 pass the record on, while kind 8 and the default branch call builder
        // methods without it.
        switch (kind) {
            case 5:
                builder.e(record);
                return;
            case 6:
                builder.b(record);
                return;
            case 7:
                builder.g(record);
                return;
            case 8:
                builder.c();
                return;
            default:
                builder.d();
                return;
        }
    }

    @Override
    public Object apply(Object db) {
        // The argument's type depends on kind: kind 3 needs a SQLiteDatabase and any other kind a
        // Cursor, and a mismatch throws ClassCastException.
        switch (kind) {
            case 3: {
                // Contexts that still have events stored
                Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[]{}
                );
                try {
                    // The join yields one row per event, but DISTINCT over columns that include
                    // t._id keeps a single entry per context.
                    ArrayList<Object> result = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        final ActivityHelper builder = TransportContext.builder();
                        // Column indexes follow the SELECT list: 1 is backend_name, 2 is priority
                        // and 3 is extras.
                        builder.setBackendName(cursor.getString(1));
                        // The stored priority is an int and is converted through PriorityMapping.valueOf.
                        builder.secondary = PriorityMapping.valueOf(cursor.getInt(2));
                        String extra = cursor.getString(3);
                        // Extras are stored as DEFAULT Base64. A null column stays
                        // null instead of becoming an empty array.
                        builder.primary = extra == null ? null : Base64.decode(extra, Base64.DEFAULT);
                        result.add(builder.build());
                    }
                    // The list is empty when no context has events.
                    return result;
                } finally {
                    // The finally block closes the cursor even when decoding or building throws.
                    cursor.close();
                }
            }
            default:
                // True when the cursor holds at least one row; the cursor is neither moved nor
                // closed here.
                return ((Cursor) db).getCount() > 0;
        }
    }

    @Override
    public void onSurfaceRequested(final SurfaceRequest request) {
        // Surface backed by a detached texture; both are released once the request is done
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);
        // The direct executor runs the callback on the thread that completes the request, and kind
        // 0 of SurfaceReleaseCallback releases the surface before its texture.
        request.provideSurface(surface, CameraXExecutors.directExecutor(),
                new SurfaceReleaseCallback(surface, 0, surfaceTexture));
    }

    /**
     * The format is not stored, and kind 2 falls to the default branch in both visit and apply.
     */
    public DataCallbackAdapter(MediaFormat format) {
        kind = 2;
    }
}
