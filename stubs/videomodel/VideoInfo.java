// Stand-in for the video engine SDK's VideoInfo (an outside SDK, not here): the video a player plays,
// as its listeners are told of it.
package videomodel;

public final class VideoInfo {
}
