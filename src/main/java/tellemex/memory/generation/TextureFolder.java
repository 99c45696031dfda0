/*
 * Maps each texture namespace constant to the folder name it stands for, readable only inside this
 * package.
 */
package tellemex.memory.generation;

public enum TextureFolder {
    MINECRAFT("minecraft"),
    EVERYTHING_MOD("everything_mod");

    private final String textureFolder;

    TextureFolder(final String textureFolder)
    {
        this.textureFolder = textureFolder;
    }

    String getTextureFolder()
    {
        return this.textureFolder;
    }
}
