// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.fml.event;

/** Marks the events that are posted on a mod's bus. */
public interface IModBusEvent {
}
