package filterdata;

import com.ss.android.ugc.aweme.tools.FilterFileInfo;
import com.ss.android.ugc.aweme.tools.ResourceMd5;

/** Stand-in for the filter module's description of one filter of a panel: id, name, its file and expected md5. */
public class FilterMeta {
    private final int id;
    private final String name;
    private final FilterFileInfo fileInfo;
    private final ResourceMd5 md5Info;

    public FilterMeta(int id, String name, FilterFileInfo fileInfo, ResourceMd5 md5Info) {
        this.id = id;
        this.name = name;
        this.fileInfo = fileInfo;
        this.md5Info = md5Info;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FilterFileInfo getFileInfo() {
        return fileInfo;
    }

    public ResourceMd5 getMd5Info() {
        return md5Info;
    }
}
