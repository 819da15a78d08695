/*
 * Checks that fields collected for a registered web container reach that container type's action
 * and travel with a reported error. RecordingAction keeps the collected field pairs and the last
 * error it receives. The test registers it for "web", attaches a view under a new container id,
 * collects a string and an int, and then reports an error.
 */
package container.monitor

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import entity.ContainerInfo
import entity.CustomInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerMonitorApiTest {

    /**
     * Only the collect and error callbacks are recorded; the attach and custom-report callbacks do
     * nothing.
     */
    private class RecordingAction : ContainerAction {
        val collected = mutableListOf<Pair<String, Any?>>()
        var error: Pair<ContainerInfo, ContainerError>? = null
        override fun onContainerAttach(containerId: String, view: View?) {}
        override fun handleCollectEvent(view: View?, field: String, value: Any?) {
            collected += field to value
        }
        override fun handleContainerError(view: View?, containerId: String, containerInfo: ContainerInfo, error: ContainerError) {
            this.error = containerInfo to error
        }
        override fun customReport(view: View?, customInfo: CustomInfo) {}
    }

    @Test
    fun aWebContainersFieldsReachItsActionAndItsErrorCarriesThem() {
        val action = RecordingAction()
        ContainerMonitorApi.registerAction("web", action)
        val id = ContainerMonitorApi.generateContainerId()
        ContainerMonitorApi.attach(id, ViewInfo(View(RuntimeEnvironment.getApplication()), "web"))

        ContainerMonitorApi.collectString(id, "schema", "https://page.test/a")
        ContainerMonitorApi.collectInt(id, "load_count", 2)

        assertEquals(listOf("schema" to "https://page.test/a", "load_count" to 2), action.collected)
        // The trace registry's field map holds the string but not the int, while the error's
        // ContainerInfo below carries both.
        val fields = SparkTraceRegistry.INSTANCE.getFieldMap(id)
        assertEquals("https://page.test/a", fields["schema"])
        assertEquals(null, fields["load_count"])

        val error = ContainerError(102, "not ready", "tag", "category")
        // A null view is passed, and the error still reaches the web action through the container
        // id.
        ContainerMonitorApi.reportContainerError(null, id, error)
        assertSame(error, action.error!!.second)
        // container_type comes from the type given in the ViewInfo at attach.
        assertEquals("web", action.error!!.first.fields["container_type"])
        assertEquals(2, action.error!!.first.fields["load_count"])
    }
}
