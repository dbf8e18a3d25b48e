// Stand-in for Minecraft's Quaternion: no rotation math is done.
package com.mojang.math;

public class Quaternion {
}
