/*
 * Mod entry point. The constructor hooks the pack-finder listener and attaches the block, item and
 * creative-tab deferred registries to the mod event bus, so their entries register during loading.
 * The listener adds a bundled client resource pack from resourcepacks/realistisch, shown under a
 * fixed literal name, always active and placed at the top.
 */
package tellemex.memory;

import com.mojang.logging.LogUtils;

import tellemex.memory.init.MemoryBlocks;
import tellemex.memory.init.MemoryItems;
import tellemex.memory.init.MemoryTabs;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.slf4j.Logger;

@Mod("memory")
public class MemoryMod {
    public static final String MOD_ID = "memory";
    /**
     * Package-private so the data generators in this package can log through it.
     */
    final static Logger LOGGER = LogUtils.getLogger();

    public MemoryMod(IEventBus modEventBus, ModContainer modContainer) {

        modEventBus.addListener(this::onAddPackFinders);

        MemoryBlocks.REGISTRY.register(modEventBus);
        MemoryItems.REGISTRY.register(modEventBus);
        MemoryTabs.REGISTRY.register(modEventBus);
    }

    private void onAddPackFinders(AddPackFindersEvent e) {

        e.addPackFinders(ResourceLocation.fromNamespaceAndPath(MOD_ID, "resourcepacks/realistisch"), PackType.CLIENT_RESOURCES, Component.literal("Възрожденски Изглед - 1.21.1"), PackSource.DEFAULT, true, Pack.Position.TOP);
    }
}
