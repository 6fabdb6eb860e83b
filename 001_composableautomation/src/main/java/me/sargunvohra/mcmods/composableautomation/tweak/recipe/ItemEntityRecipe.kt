/*
 * A base for single-input recipes. A recipe matches by testing only inventory slot 0 against
 * input, crafts by returning output through method_7972, and can roll an extra bonus loot table
 * through craftBonus. The nested Serializer builds recipes from JSON or a packet and writes them
 * back. The packet reader and method_8124 must keep one field order: input, output, a bonus
 * presence flag, the bonus identifier, then any extra data. Subclasses supply method_17716,
 * method_8119 and method_17447.
 */
package me.sargunvohra.mcmods.composableautomation.tweak.recipe

import com.google.gson.JsonObject

import me.sargunvohra.mcmods.composableautomation.mixinapi.LootableRecipe

import net.minecraft.class_1263
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1860
import net.minecraft.class_1865
import net.minecraft.class_1869
import net.minecraft.class_1937
import net.minecraft.class_2371
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_3518
import net.minecraft.class_3956
import net.minecraft.class_47
import net.minecraft.class_60

abstract class ItemEntityRecipe(
    private val id: class_2960,
    val input: class_1856,
    private val output: class_1799,
    val bonus: class_2960?
) : class_1860<class_1263>, LootableRecipe {

    abstract override fun method_17716(): class_3956<out ItemEntityRecipe>
    abstract override fun method_8119(): class_1865<out ItemEntityRecipe>
    abstract override fun method_17447(): class_1799

    override fun method_8114(): class_2960 = id
    override fun method_8110(): class_1799 = output

    override fun method_8115(inventory: class_1263, world: class_1937): Boolean {
        // Only slot 0 is tested; other slots and the world argument play no part.
        return input.method_8093(inventory.method_5438(0))
    }

    override fun method_8116(inventory: class_1263): class_1799 {
        return output.method_7972()
    }

    override fun craftBonus(lootManager: class_60, lootContext: class_47): List<class_1799> {
        // With no bonus id this returns an empty list without touching lootManager; otherwise the
        // named table is fetched and rolled against lootContext.
        return bonus?.let { lootTableId -> lootManager.method_367(lootTableId).method_319(lootContext) } ?: emptyList()
    }

    override fun method_8113(w: Int, h: Int): Boolean {
        // Any grid at least 1 by 1 fits: 1x1 and 3x3 give true, 0x2 gives false.
        return w >= 1 && h >= 1
    }

    override fun method_8117(): class_2371<class_1856> {
        return class_2371.method_10213(1, input)
    }

    abstract class Type<T : ItemEntityRecipe>(val id: class_2960) : class_3956<T> {
        override fun toString() = id.toString()
    }

    abstract class Serializer<T : ItemEntityRecipe>(
        private val createFromJson: (JsonObject, class_2960, class_1856, class_1799, class_2960?) -> T,
        private val createFromPacket: (class_2540, class_2960, class_1856, class_1799, class_2960?) -> T,
        private val writeExtraDataToPacket: (class_2540, T) -> Unit = { _, _ -> }
    ) : class_1865<T> {

        // Adapts a four-argument factory for both the JSON and packet paths by dropping the raw
        // source; writeExtraDataToPacket stays the no-op default, so nothing follows the bonus.
        constructor(create: (class_2960, class_1856, class_1799, class_2960?) -> T) : this(
            { _, id, input, output, bonus -> create(id, input, output, bonus) },
            { _, id, input, output, bonus -> create(id, input, output, bonus) }
        )

        override fun method_8121(id: class_2960, jsonObject: JsonObject): T {
            val input = class_3518.method_15296(jsonObject, "ingredient").let { class_1856.method_8102(it) }
            val output = class_3518.method_15296(jsonObject, "result").let { class_1869.method_8155(it) }
            // A missing bonus key yields null, leaving the recipe without a bonus loot table.
            val bonus = class_3518.method_15253(jsonObject, "bonus", null)?.let { class_2960.method_12829(it) }
            return createFromJson(jsonObject, id, input, output, bonus)
        }

        override fun method_8122(id: class_2960, packet: class_2540): T {
            val input = class_1856.method_8086(packet)
            val output = packet.method_10819()
            // The flag comes before the identifier, matching the order written in method_8124.
            val bonus = if (packet.readBoolean()) packet.method_10810() else null
            // The packet is passed on positioned after the bonus, so createFromPacket can read
            // what writeExtraDataToPacket wrote.
            return createFromPacket(packet, id, input, output, bonus)
        }

        override fun method_8124(packet: class_2540, recipe: T) {
            recipe.input.method_8088(packet)
            packet.method_10793(recipe.output)
            // The bonus loot table is sent as a presence flag followed by its identifier
            recipe.bonus?.let { packet.writeBoolean(true); packet.method_10812(it) }
                ?: packet.writeBoolean(false)
            writeExtraDataToPacket(packet, recipe)
        }
    }
}
