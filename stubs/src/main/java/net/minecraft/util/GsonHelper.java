// Stand-in for Minecraft's GsonHelper: JSON members read, or failing, as the game's are.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.function.Predicate;

public class GsonHelper {
    public static String m_13851_(JsonObject pJson, String pMemberName, String pFallback) {
        return pJson.has(pMemberName) ? getAsString(pJson, pMemberName) : pFallback;
    }

    public static String getAsString(JsonObject pJson, String pMemberName) {
        return member(pJson, pMemberName, "string", JsonElement::isJsonPrimitive).getAsString();
    }

    public static int m_13927_(JsonObject pJson, String pMemberName) {
        return member(pJson, pMemberName, "Int", json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()).getAsInt();
    }

    public static JsonArray m_13933_(JsonObject pJson, String pMemberName) {
        return member(pJson, pMemberName, "JsonArray", JsonElement::isJsonArray).getAsJsonArray();
    }

    public static JsonObject m_13930_(JsonObject pJson, String pMemberName) {
        return member(pJson, pMemberName, "JsonObject", JsonElement::isJsonObject).getAsJsonObject();
    }

    private static JsonElement member(JsonObject pJson, String pMemberName, String pType, Predicate<JsonElement> pIsType) {
        if (!pJson.has(pMemberName))
            throw new JsonSyntaxException("Missing " + pMemberName + ", expected to find a " + pType);
        // The message shows the element itself, where Minecraft's GsonHelper names its JSON kind
        // instead.
        if (!pIsType.test(pJson.get(pMemberName)))
            throw new JsonSyntaxException("Expected " + pMemberName + " to be a " + pType + ", was " + pJson.get(pMemberName));
        return pJson.get(pMemberName);
    }
}
