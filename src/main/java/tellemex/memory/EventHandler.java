/*
 * Registers the operator-only dimension_teleport command. It moves either the caller's own entity
 * or a selected set of entities into a chosen dimension, keeping Y and converting X and Z by the
 * ratio of the two dimensions' coordinate scales. The handler runs when the command-registration
 * event fires. Both forms report through translatable messages keyed under
 * commands.memory.dimension_teleport.
 */
package tellemex.memory;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class EventHandler {
    @SubscribeEvent
    private static void registerCommands(RegisterCommandsEvent pEvent) {
        CommandDispatcher<CommandSourceStack> dispatcher = pEvent.getDispatcher();
        // Permission level 2 restricts the whole tree to operators. Giving only the dimension runs
        // the first executor on the caller; adding an entity selector runs the second executor on
        // every match.
        dispatcher.register(Commands.literal("dimension_teleport").requires(stack -> stack.hasPermission(2))
                .then(Commands.argument("dimension", DimensionArgument.dimension())
                        .executes(context -> {
                            // A source with no entity, such as the server console, gets a failure
                            // and -1 instead of a teleport.
                            Entity entity = context.getSource().getEntity();
                            if (entity == null) {
                                context.getSource().sendFailure(Component.translatable("commands.memory.dimension_teleport.not_an_entity"));
                                return -1;
                            }
                            ServerLevel level = DimensionArgument.getDimension(context, "dimension");
                            // X and Z are multiplied by source scale over target scale. For
                            // example, Overworld (scale 1) to Nether (scale 8) turns x=800 into
                            // 100, and the reverse turns 100 into 800. The empty flag set makes
                            // all coordinates absolute, and both rotations are set to 0.
                            entity.teleportTo(level, entity.getX() * (entity.level().dimensionType().coordinateScale() / level.dimensionType().coordinateScale()), entity.getY(), entity.getZ() * (entity.level().dimensionType().coordinateScale() / level.dimensionType().coordinateScale()), Set.of(), 0, 0);
                            // The true flag also broadcasts the result to other operators. The
                            // name shown is the key of the target's dimension type, not of the
                            // level itself.
                            context.getSource().sendSuccess(() -> Component.translatable("commands.memory.dimension_teleport.success_single", entity.getDisplayName(), level.dimensionTypeRegistration().getKey().location().toString()), true);
                            return 1;
                        }).then(Commands.argument("entity", EntityArgument.entities()).executes(context -> {
                            ServerLevel level = DimensionArgument.getDimension(context, "dimension");
                            Collection<? extends Entity> entities = EntityArgument.getEntities(context, "entity");
                            // Each entity's own current level supplies the source scale, so a
                            // selection spread across several dimensions is converted per entity.
                            for (Entity entity : entities) {
                                entity.teleportTo(level, entity.getX() * (entity.level().dimensionType().coordinateScale() / level.dimensionType().coordinateScale()), entity.getY(), entity.getZ() * (entity.level().dimensionType().coordinateScale() / level.dimensionType().coordinateScale()), Set.of(), 0, 0);
                            }
                            // The count and the name in the message come from the entities selected
                            // above, not from a fresh lookup after they moved. An empty selection
                            // reports failure and returns 0, and no entity has moved.
                            if (entities.isEmpty()) {
                                context.getSource().sendFailure(Component.translatable("commands.memory.dimension_teleport.none_found"));
                                return 0;
                            } else if (entities.size() == 1) {
                                // One match names that entity; two or more report only the count.
                                context.getSource().sendSuccess(() -> Component.translatable("commands.memory.dimension_teleport.success_single", entities.iterator().next().getDisplayName(), level.dimensionTypeRegistration().getKey().location().toString()), true);
                            } else {
                                context.getSource().sendSuccess(() -> Component.translatable("commands.memory.dimension_teleport.success_multiple", entities.size(), level.dimensionTypeRegistration().getKey().location().toString()), true);
                            }
                            return 1;
                        }))
                )
        );
    }
}
