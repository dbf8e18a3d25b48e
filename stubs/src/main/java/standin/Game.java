// Stand-in for the game (Minecraft with Forge): loads the mod as Forge would, then plays player commands read from stdin.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    private static boolean loaded;
    /** The server's recipes, which craft, and the copies the client read back from the network. */
    public static RecipeManager recipes;
    public static RecipeManager clientRecipes;
    /** The renderers made from the providers that client setup registered, as the game makes them when it loads resources. */
    public static Map<EntityType<?>, EntityRenderer<?>> renderers;
    public final Level level = new Level();
    public final Player player = new Player(this.level);

    private Game() {
        this.player.m_6034_(0.5D, 0.0D, 0.5D);
        this.level.m_7967_(this.player);
        this.level.log.clear();
    }

    /** Loads the mod the first time, as Forge does at start, and gives a new world with the player at (0.5, 0, 0.5). */
    public static synchronized Game load() {
        if (!loaded) {
            try {
                loadMod();
            } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
            loaded = true;
        }
        return new Game();
    }

    private static void loadMod() throws IOException, URISyntaxException, ReflectiveOperationException {
        Path root = Path.of(Game.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        String toml = Files.readString(root.resolve("META-INF/mods.toml"));
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        if (!modId.find(toml.indexOf("[[mods]]")))
            throw new IllegalStateException("mods.toml names no mod");
        // Every class file under the root is loaded without being initialized, instead of Forge's
        // annotation scan of the mod jar.
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Game.class.getClassLoader()));
            }
        }
        List<Class<?>> mods = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1))).toList();
        if (mods.size() != 1)
            throw new IllegalStateException("Expected one @Mod class for " + modId.group(1) + ", found " + mods);
        EventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        mods.get(0).getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber must name the mod id outright: one with the empty default is skipped,
            // while Forge falls back to the id of the mod that holds the class. Subscribers to
            // Bus.FORGE are never registered anywhere.
            if (subscriber != null && subscriber.modid().equals(modId.group(1)) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                modBus.register(type);
        }
        // Only these five registries get a RegisterEvent, where Forge fires one for every
        // registry.
        for (IForgeRegistry<?> registry : ForgeRegistries.ORDER)
            modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        // Forge posts FMLCommonSetupEvent before client setup; no such event is posted here, so
        // listeners for it never run.
        modBus.post(new FMLClientSetupEvent());
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityRenderDispatcher(), new ItemRenderer()));
        recipes = RecipeManager.load(root);
        clientRecipes = recipes.sendToClient();
    }

    public static void main(String[] pArgs) throws IOException {
        Game game = load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank())
                continue;
            System.out.println("> " + line.trim());
            try {
                game.run(line);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + e.getMessage());
            }
            game.level.log.forEach(event -> System.out.println("  " + event));
            game.level.log.clear();
        }
    }

    /** Carries out one player command; what happened in the world stays in the level's log. */
    public void run(String pCommand) {
        String[] words = pCommand.trim().split("\\s+");
        ItemStack held = this.player.m_21120_(InteractionHand.MAIN_HAND);
        switch (words[0]) {
            case "give" -> {
                Item item = item(words[1]);
                int count = words.length > 2 ? Integer.parseInt(words[2]) : 1;
                // Counts over the stack limit are cut to it, while the vanilla give command hands
                // out the rest as further stacks.
                this.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, Math.min(count, item.getMaxStackSize())));
                System.out.println("holding " + this.player.m_21120_(InteractionHand.MAIN_HAND));
            }
            case "use" -> {
                if (!held.m_41619_() && this.player.m_36335_().m_41519_(held.m_41720_()))
                    System.out.println(ForgeRegistries.ITEMS.getKey(held.m_41720_()) + " is cooling down");
                this.player.useItem(InteractionHand.MAIN_HAND);
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 0;
                // What happens is told with the tick it happened on; the held item's model properties show when they change.
                String shown = this.properties(held);
                for (int tick = 1; tick <= ticks + 1; tick++) {
                    int logged = this.level.log.size();
                    if (tick <= ticks)
                        this.level.tick();
                    else if (this.player.m_6117_())
                        this.player.m_21253_();
                    String properties = this.properties(held);
                    if (!properties.equals(shown)) {
                        shown = properties;
                        this.level.log.add(shown.trim());
                    }
                    for (int i = logged; i < this.level.log.size(); i++)
                        this.level.log.set(i, (tick <= ticks ? "held " + tick + " ticks: " : "released: ") + this.level.log.get(i));
                }
            }
            case "face" -> {
                this.player.m_146922_(Float.parseFloat(words[1]));
                this.player.m_146926_(Float.parseFloat(words[2]));
            }
            case "tick" -> this.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            case "spawn" -> {
                if (!(held.m_41720_() instanceof SpawnEggItem egg))
                    throw new IllegalArgumentException("not holding a spawn egg");
                Vec3 at = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                egg.m_6225_(new UseOnContext(this.level, this.player, InteractionHand.MAIN_HAND, at));
            }
            case "gamemode" -> this.player.creative = switch (words[1]) {
                case "creative" -> true;
                case "survival" -> false;
                default -> throw new IllegalArgumentException("unknown game mode " + words[1]);
            };
            case "tab" -> {
                for (CreativeModeTab tab : CreativeModeTab.TABS) {
                    List<Item> items = tab.items();
                    if (!items.isEmpty())
                        System.out.println(tab + ", icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_()) + ", " + items.size() + " items: "
                                + String.join(" ", items.stream().map(item -> ForgeRegistries.ITEMS.getKey(item).toString()).toList()));
                }
            }
            case "place" -> {
                if (!(held.m_41720_() instanceof BlockItem block))
                    throw new IllegalArgumentException("not holding a block");
                Vec3 at = new Vec3(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                block.m_6225_(new UseOnContext(this.level, this.player, InteractionHand.MAIN_HAND, at));
            }
            case "list" -> {
                for (Entity entity : this.level.getEntities())
                    System.out.println(entity.describe());
                this.level.blocks.keySet().forEach(pos -> System.out.println(this.level.describeBlock(pos)));
                System.out.println("holding " + held + this.properties(held));
            }
            case "craft" -> {
                CraftingContainer grid = new CraftingContainer(null, 3, 3);
                for (int slot = 1; slot < words.length; slot++)
                    grid.m_6836_(slot - 1, words[slot].equals("held") ? held : new ItemStack(item(words[slot])));
                CraftingRecipe recipe = recipes.getRecipeFor(RecipeType.CRAFTING, grid, this.level).orElseThrow(() -> new IllegalArgumentException("no recipe matches"));
                ItemStack result = recipe.m_5874_(grid);
                System.out.println("crafted " + result + " by " + recipe.m_6423_());
                if (Arrays.asList(words).contains("held"))
                    this.player.m_21008_(InteractionHand.MAIN_HAND, result);
            }
            case "render" -> {
                int id = Integer.parseInt(words[1]);
                Entity entity = this.level.getEntities().stream().filter(e -> e.m_19879_() == id).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no entity #" + id));
                MultiBufferSource.BufferSource drawn = this.render(entity);
                drawn.notes.forEach(System.out::println);
                for (int i = 0; i < drawn.textures.size(); i++)
                    System.out.println("texture " + drawn.textures.get(i) + ", " + drawn.vertexCounts.get(i) + " vertices");
            }
            default -> throw new IllegalArgumentException("unknown command " + words[0]);
        }
    }

    /** Draws the entity with its registered renderer into a buffer that records what was asked for. */
    public MultiBufferSource.BufferSource render(Entity pEntity) {
        @SuppressWarnings("unchecked")
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(pEntity.m_6095_());
        if (renderer == null)
            throw new IllegalArgumentException("no renderer for " + pEntity.describe());
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        PoseStack poseStack = new PoseStack();
        renderer.m_7392_(pEntity, pEntity.m_146908_(), 0.0F, poseStack, buffers, 0xF000F0);
        if (!poseStack.clear())
            throw new IllegalStateException(renderer + " left the pose stack unbalanced");
        return buffers;
    }

    private String properties(ItemStack pStack) {
        StringBuilder text = new StringBuilder();
        if (!pStack.m_41619_())
            ItemProperties.getProperties(pStack.m_41720_()).forEach((name, property) ->
                    text.append(" ").append(name).append("=").append(property.unclampedCall(pStack, this.level, this.player, 0)));
        return text.toString();
    }

    private void tick(int pTicks) {
        for (int i = 0; i < pTicks; i++)
            this.level.tick();
    }

    private static Item item(String pId) {
        ResourceLocation id = ResourceLocation.m_135820_(pId);
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        if (item == null)
            throw new IllegalArgumentException("unknown item " + pId);
        return item;
    }
}
