// Stand-in for Minecraft's Matrix4f: no matrix math is done.
package com.mojang.math;

public class Matrix4f {
}
