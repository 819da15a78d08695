// Stand-in for the effect platform SDK's resource source kind (an outside effect SDK): an effect's files
// as they came (origin) or packed in a zip.
package effectmodel;

public enum SourceType {
    ORIGIN, ZIP
}
