// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
    /** The game bus: it refuses the events that belong on the mod bus. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(eventType -> {
        if (IModBusEvent.class.isAssignableFrom(eventType)) throw new IllegalArgumentException(eventType + " must be registered on the mod bus, not the game bus");
    }).build();
}
