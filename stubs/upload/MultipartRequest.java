// Stand-in for the APM SDK's multipart upload request contract: fields and files added part by part, then sent.
package upload;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public interface MultipartRequest {
    void addField(String key, String value);

    void addFile(String key, File file, String contentType, Map<String, String> headers) throws IOException;

    UploadResponse execute() throws IOException;
}
