// Stand-in for the effect SDK's text-sticker material type (the material that lays text stickers over the edit
// preview), as the app's material factory makes one.
package stickermaterial;

public interface TextStickerMaterial {
}
