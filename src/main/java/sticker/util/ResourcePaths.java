/*
 * Builds file-system paths for downloaded resources under the storage root's im_resources folder.
 * Paths are nested first by description, then by a name made from the id and version.
 */
package sticker.util;

import app.meta.AppContext;
import app.model.ResourceModel;
import storage.StoragePaths;

public class ResourcePaths {

	public static String getResourcesDir() {
		return StoragePaths.INSTANCE.getDirs().root() + "/im_resources/";
	}

	public static String getResourceDir(String description, long id, String version) {
		return getStickerDir(description) + buildResourceName(id, version);
	}

	public static String getResourcePath(String description, long id, String version) {

		// For example, STICKER with id 12 and version 1.2 gives
		// <root>/im_resources/STICKER/12_1_2/12.
		return getResourceDir(description, id, version) + "/" + id;
	}

	public static String getStickerDir(String description) {
		return getResourcesDir() + description + "/";
	}


	public static String getItemResourceDir(ResourceModel resourceModel) {
		return getResourcePath(resourceModel.getDescription(), resourceModel.getId(), resourceModel.getVersion());
	}

	public static String buildResourceName(long id, String version) {
		// Dots in the version become underscores, and a null version becomes empty; id 12 with
		// version 1.2.0 gives 12_1_2_0, and with null it gives 12_.
		return id + "_" + (version == null ? "" : version.replace(".", "_"));
	}

	public static String getZipPath(ResourceModel resourceModel) {
		String sticker = getStickerDir(resourceModel.getDescription());
		String resourceName = buildResourceName(resourceModel.getId(), resourceModel.getVersion());
		return sticker + resourceName + ".zip";
	}
}
