// Stand-in for Minecraft 1.19.4 (not the game's code): the render transform; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
