// Stand-in for the crash SDK's upload parameters (upload.UploadParams): what a pending crash upload is sent
// with; there is no crash server here.
package upload;

public class UploadParams {
}
