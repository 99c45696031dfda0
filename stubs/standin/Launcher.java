// Stand-in for the NeoForge loader and the Minecraft 1.21.1 server start (stubs/, see README).
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mods on the class path as NeoForge does and prints what they registered; then serves
 * console commands from standard input, or with "--data [folder]" does the data run.
 */
public class Launcher {
    /**
     * Only a double-quoted modId on one line under [[mods]] is found; FML parses the file as TOML.
     */
    private static final Pattern MOD_ID = Pattern.compile("\\s*modId\\s*=\\s*\"([^\"]+)\".*");
    private static final Pattern EXECUTE_AS = Pattern.compile("execute as (\\S+) run (.+)");

    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final MinecraftServer server = new MinecraftServer();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final List<Pack> packs;

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Launcher launcher = new Launcher();
        if (args.length > 0 && args[0].equals("--data")) {
            launcher.runData(Path.of(args.length > 1 ? args[1] : "src/generated/resources"));
        } else {
            launcher.serve(new InputStreamReader(System.in, StandardCharsets.UTF_8), System.out);
        }
    }

    public Launcher() throws IOException, ReflectiveOperationException, URISyntaxException {
        // Only the first such toml the class loader finds is read; FML reads each mod file's own.
        Path modsToml = Path.of(Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
        List<String> modIds = new ArrayList<>();
        String section = "";
        for (String line : Files.readAllLines(modsToml)) {
            if (line.startsWith("[")) section = line.trim();
            Matcher modId = MOD_ID.matcher(line);
            if (section.equals("[[mods]]") && modId.matches()) modIds.add(modId.group(1));
        }
        // Every class beside the toml: the @Mod classes are constructed, the subscribers registered.
        Path classes = modsToml.getParent().getParent();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                // Only a public (IEventBus, ModContainer) constructor works here; FML also takes
                // other sets of these parameters.
                if (mod != null && modIds.contains(mod.value())) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(mod.value()));
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // The annotation's modid and side are ignored; FML registers a subscriber only for
                // its own mod and the running side.
                if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        for (String modId : modIds) {
            URL language = Launcher.class.getClassLoader().getResource("assets/" + modId + "/lang/en_us.json");
            if (language != null) try (Reader reader = new InputStreamReader(language.openStream(), StandardCharsets.UTF_8)) {
                Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
            }
        }
        // Only these three registries get a RegisterEvent, so a holder of any other stays unbound;
        // NeoForge posts one for each registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        // NeoForge posts this for server data too.
        packs = modBus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES)).getPacks();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        BuiltInRegistries.BLOCK.entrySet().forEach(block -> System.out.println("Block " + block.getKey().location()));
        BuiltInRegistries.ITEM.entrySet().forEach(item -> System.out.println("Item " + item.getKey().location()));
        for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            System.out.println("Tab " + tab.getKey().location() + " \"" + tab.getValue().getDisplayName().getString() + "\", icon " + BuiltInRegistries.ITEM.getKey(tab.getValue().getIconItem().getItem()) + ": "
                    + String.join(", ", tab.getValue().getDisplayItems().stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))).toList()));
        }
        packs.forEach(pack -> System.out.println("Pack " + pack.id() + " \"" + pack.title().getString() + "\" at the " + pack.position() + (pack.required() ? ", required" : "")));
    }

    /** The server console: runs each line read as a command of an operator with no entity. */
    public void serve(Reader input, PrintStream output) throws IOException {
        CommandSourceStack console = new CommandSourceStack(server, null, 4, output);
        BufferedReader lines = new BufferedReader(input);
        for (String line; (line = lines.readLine()) != null; ) {
            if (!line.isBlank()) run(line.trim(), console);
        }
    }

    /** Runs one command; "execute as <entity> run <command>" runs it as each entity selected. */
    private void run(String line, CommandSourceStack source) {
        try {
            // A selector with a space inside fails this match, and the whole line goes to the
            // dispatcher; vanilla parses such selectors within execute.
            Matcher execute = EXECUTE_AS.matcher(line);
            if (execute.matches()) {
                CommandContext<CommandSourceStack> targets = new CommandContext<>(source, Map.of("targets", EntityArgument.entities().parse(execute.group(1))));
                for (Entity entity : EntityArgument.getEntities(targets, "targets")) dispatcher.execute(execute.group(2), source.withEntity(entity));
            } else {
                dispatcher.execute(line, source);
            }
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }

    /** The data run: posts GatherDataEvent on the mod bus and runs every provider added into the folder. */
    public void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generator.run();
    }
}
