// Stand-in for the NLE video-editing engine's editor holder type (an outside SDK): what holds the editor of one edit.
package editor;

public interface EditorHolder {
}
