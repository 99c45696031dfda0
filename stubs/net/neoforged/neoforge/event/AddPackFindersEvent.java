// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import com.mojang.logging.LogUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Collects the packs that mods offer for one pack type. */
public class AddPackFindersEvent extends Event implements IModBusEvent {
    private final PackType packType;
    private final List<Pack> packs = new ArrayList<>();

    public AddPackFindersEvent(PackType packType) {
        this.packType = packType;
    }

    public List<Pack> getPacks() {
        return packs;
    }

    /** Adds the pack in the mod's folder at the location's path, when that folder holds a pack.mcmeta. */
    public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition) {
        if (packType != this.packType) return;
        if (AddPackFindersEvent.class.getClassLoader().getResource(packLocation.getPath() + "/pack.mcmeta") == null) {
            LogUtils.getLogger().warn("No pack.mcmeta in {}, so the pack is not added", packLocation);
            return;
        }
        // packSource is ignored here, whereas NeoForge passes it into the pack's location info.
        packs.add(new Pack("mod/" + packLocation, packNameDisplay, alwaysActive, packPosition));
    }
}
