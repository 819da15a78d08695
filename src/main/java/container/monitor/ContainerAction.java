package container.monitor;

import android.view.View;

import entity.ContainerInfo;
import entity.CustomInfo;

/** What a container type ("web", "lynx") does with the monitoring calls of its containers. */
public interface ContainerAction {
    void onContainerAttach(String containerId, View view);

    void handleCollectEvent(View view, String field, Object value);

    void handleContainerError(View view, String containerId, ContainerInfo containerInfo, ContainerError error);

    void customReport(View view, CustomInfo customInfo);
}
