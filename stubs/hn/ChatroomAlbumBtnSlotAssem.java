// Stand-in for the service framework's service marker type that app.services.ServiceLocator hands
// out (a type bound only).
package hn;

public interface ChatroomAlbumBtnSlotAssem {
}
