// Stand-in for Minecraft's Matrix3f: no matrix math is done.
package com.mojang.math;

public class Matrix3f {
}
