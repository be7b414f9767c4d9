// Stand-in for a library helper that takes a value: only the member MultiTypeHolder calls.
package pipeline;

public final class PipelineChecks {

    public static void consume(Object value) {
    }
}
