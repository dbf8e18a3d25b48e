// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

public interface IClientItemExtensions {
}
