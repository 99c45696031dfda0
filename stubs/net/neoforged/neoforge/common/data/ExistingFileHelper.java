// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.common.data;

/** Tells the data run which resources exist already; the stand-in checks none. */
public class ExistingFileHelper {
}
