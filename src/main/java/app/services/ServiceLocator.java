/*
 * Looks up an instance by class, limited to ChatroomAlbumBtnSlotAssem subtypes.
 */
package app.services;

import hn.ChatroomAlbumBtnSlotAssem;

public interface ServiceLocator {
    <T extends ChatroomAlbumBtnSlotAssem> T get(Class<T> clazz);
}
