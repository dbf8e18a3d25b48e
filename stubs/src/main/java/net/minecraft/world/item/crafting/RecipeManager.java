// Stand-in for Minecraft's RecipeManager: reads data/<namespace>/recipes/ through the serializer each file names.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    public final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public static RecipeManager load(Path pRoot) throws IOException {
        RecipeManager manager = new RecipeManager();
        Path data = pRoot.resolve("data");
        try (Stream<Path> files = Files.isDirectory(data) ? Files.walk(data) : Stream.empty()) {
            for (Path file : files.sorted().toList()) {
                Path path = data.relativize(file);
                if (path.getNameCount() < 3 || !path.getName(1).toString().equals("recipes") || !file.toString().endsWith(".json"))
                    continue;
                String name = path.subpath(2, path.getNameCount()).toString().replace(file.getFileSystem().getSeparator(), "/");
                ResourceLocation id = new ResourceLocation(path.getName(0).toString(), name.substring(0, name.length() - ".json".length()));
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                // Forge load conditions are not checked here, and a file that fails to parse or
                // names an unknown type throws and ends the whole load, whereas the game logs it
                // and skips that one recipe.
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.getAsString(json, "type")));
                if (serializer == null)
                    throw new JsonSyntaxException("Invalid or unsupported recipe type in " + file);
                manager.recipes.put(id, serializer.m_6729_(id, json));
            }
        }
        return manager;
    }

    /** The client's own copies, read back from what the server sends: for each recipe its serializer, its id, its bytes. */
    public RecipeManager sendToClient() {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.m_130130_(this.recipes.size());
        // These bytes go straight back into a new manager in the same process rather than to a
        // client over the network, in the same order the game writes for each recipe.
        this.recipes.values().forEach(recipe -> toNetwork(buffer, recipe));
        RecipeManager client = new RecipeManager();
        for (int i = buffer.m_130242_(); i > 0; i--) {
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(buffer.m_130281_());
            ResourceLocation id = buffer.m_130281_();
            client.recipes.put(id, serializer.m_8005_(id, buffer));
        }
        return client;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> void toNetwork(FriendlyByteBuf pBuffer, T pRecipe) {
        pBuffer.m_130085_(ForgeRegistries.RECIPE_SERIALIZERS.getKey(pRecipe.m_7707_()));
        pBuffer.m_130085_(pRecipe.m_6423_());
        ((RecipeSerializer<T>) pRecipe.m_7707_()).m_6178_(pBuffer, pRecipe);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> pType, C pContainer, Level pLevel) {
        return this.recipes.values().stream().filter(recipe -> recipe.m_6671_() == pType && ((T) recipe).m_5818_(pContainer, pLevel))
                .map(recipe -> (T) recipe).findFirst();
    }
}
