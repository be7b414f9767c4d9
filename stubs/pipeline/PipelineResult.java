// Stand-in for a CameraX pipeline result: only the type MultiTypeHolder names.
package pipeline;

public class PipelineResult {
}
