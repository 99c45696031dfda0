/*
 * Holds the texture and render settings for one block model as public strings, plus a
 * flag-and-string pair for a single texture.
 */
package tellemex.memory.generation;

public class BlockModelSpecifications {
    public String renderType;
    public String textureFolderLocation;
    public String textureParticle;
    public String textureBottom;
    public String textureTop;
    public String textureSide;

    public BoolString singleTexture;

    public BlockModelSpecifications(String renderType, String textureFolderLocation, String textureParticle, String textureBottom, String textureTop, String textureSide, boolean singleTexture, String singleTextureString) {
        this.renderType = renderType;
        this.textureFolderLocation = textureFolderLocation;
        this.textureParticle = textureParticle;
        this.textureBottom = textureBottom;
        this.textureTop = textureTop;
        this.textureSide = textureSide;
        // The BoolString constructor already stores singleTextureString and picks it when
        // singleTexture is true, or the empty string when it is false.
        this.singleTexture = new BoolString(singleTexture, singleTextureString);

        // This sets the same string again and reruns the state choice, so getSpecificationString
        // still gives the string when the flag is true and "" when it is false.
        this.singleTexture.specificationString.setStringForClass(singleTextureString);
    }
}
