// Stand-in for Minecraft 1.20.1's AbstractFish, not the game's code: it navigates through water only, and
// a water bucket used on it takes it up.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends WaterAnimal {
    public AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
        super(type, level);
    }

    protected abstract SoundEvent m_5699_();

    public abstract ItemStack m_28282_();

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    /** A water bucket in hand becomes m_28282_'s stack, and the fish is gone. */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (player.getItemInHand(hand).getItem() != Items.WATER_BUCKET || !this.m_6084_()) {
            return super.m_6071_(player, hand);
        }
        player.setItemInHand(hand, this.m_28282_());
        this.discard();
        return InteractionResult.SUCCESS;
    }
}
