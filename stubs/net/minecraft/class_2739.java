// Stand-in for Minecraft's EntityTrackerUpdateS2CPacket.
package net.minecraft;

public record class_2739(int comp_1127) {}
