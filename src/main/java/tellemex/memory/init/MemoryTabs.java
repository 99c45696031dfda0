/*
 * Registers the mod's one creative tab under the memory namespace, with the wooden box as its
 * icon. The tab fills itself from MemoryItems' registry whenever its contents are built, so a
 * newly registered item shows up there with no extra tab entry.
 */
package tellemex.memory.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class MemoryTabs
{
    /**
     * The tab exists only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "memory");

    /**
     * Lists every item of MemoryItems, in its registration order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MEMORY = REGISTRY.register("memory", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.memory"))
            .icon(() -> new ItemStack(MemoryItems.WOODEN_BOX.get()))
            .displayItems((parameters, tabData) -> MemoryItems.REGISTRY.getEntries().forEach(item -> tabData.accept(item.get())))
            .build());
}
