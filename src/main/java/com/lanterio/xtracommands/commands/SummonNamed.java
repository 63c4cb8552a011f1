/*
 * Registers "summonnamed <entity> <name> [nbt [template values]]". Its three executable forms all
 * end in ExecuteSummon with an NBT compound: an empty one, the one given, or the given one after
 * m_128391_ with the result of XtraCommands.TEMPLATES.applyTemplate. ExecuteSummon puts the entity
 * key under "id" and builds the entity through EntityType.m_20645_. When that returns non-null, it
 * runs m_6518_ for Mob instances, passes the entity to m_7967_, and then calls m_6593_ with the
 * name and m_20340_(true).
 */
package com.lanterio.xtracommands.commands;

import com.lanterio.xtracommands.XtraCommands;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.commands.synchronization.SuggestionProviders;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

public class SummonNamed {
    public static ArgumentBuilder<CommandSourceStack, ?> register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext cbContext) {
        // The template branch is nested under "nbt", so a template and its values can only follow
        // an explicit NBT compound.
        return Commands.m_82127_("summonnamed").then(Commands.m_82129_("entity", ResourceArgument.m_247102_(cbContext, Registries.f_256939_)).suggests(SuggestionProviders.f_121645_).then(Commands.m_82129_("name", StringArgumentType.string()).executes((cs) -> {
            ExecuteSummon(cs.getSource(), ResourceArgument.m_247713_(cs, "entity"), StringArgumentType.getString(cs, "name"), new CompoundTag());
            return 0;
        }).then(Commands.m_82129_("nbt", CompoundTagArgument.m_87657_()).executes((cs) -> {
            ExecuteSummon(cs.getSource(), ResourceArgument.m_247713_(cs, "entity"), StringArgumentType.getString(cs, "name"), CompoundTagArgument.m_87660_(cs, "nbt"));
            return 0;
        }).then(Commands.m_82129_("template", StringArgumentType.string()).then(Commands.m_82129_("values", StringArgumentType.string()).executes((cs) -> {
            CompoundTag nbt = CompoundTagArgument.m_87660_(cs, "nbt");
            // values is one StringArgumentType.string() argument, so all placeholder values arrive
            // as a single string, and how they are split is left to applyTemplate.
            nbt.m_128391_(XtraCommands.TEMPLATES.applyTemplate(StringArgumentType.getString(cs, "template"), StringArgumentType.getString(cs, "values")));
            ExecuteSummon(cs.getSource(), ResourceArgument.m_247713_(cs, "entity"), StringArgumentType.getString(cs, "name"), nbt);
            return 0;
        }))))));
    }

    public static void ExecuteSummon(CommandSourceStack cs, Holder.Reference<EntityType<?>> entity, String name, CompoundTag nbt) throws CommandSyntaxException {
        // The "id" key and everything after it go through compoundtag, the value m_6426_ returns,
        // not through the nbt parameter directly.
        CompoundTag compoundtag = nbt.m_6426_();
        ServerLevel level = cs.m_81372_();
        // "id" is written from the chosen registry entry's key as a string before the compound
        // reaches EntityType.m_20645_, so the entity argument supplies the type.
        compoundtag.m_128359_("id", entity.m_205785_().m_135782_().toString());
        Entity newEntity = EntityType.m_20645_(compoundtag, level, (ent) -> {
            ent.m_20219_(cs.m_81371_());
            return ent;
        });
        // On a null result, an error is sent through m_81352_ and the method returns, so none of
        // the later calls run.
        if (newEntity == null) {
            cs.m_81352_(Component.m_237113_("Unable to summon entity"));
            return;
        }
        // Only Mob instances get m_6518_, called with MobSpawnType.COMMAND and null for its last
        // two arguments.
        if (newEntity instanceof Mob mob)
            mob.m_6518_(level, level.m_6436_(newEntity.m_20183_()), MobSpawnType.COMMAND, null, null);
        cs.m_81372_().m_7967_(newEntity);
        // The name and m_20340_(true) are applied after m_7967_, on the same entity instance.
        newEntity.m_6593_(Component.m_237113_(name));
        newEntity.m_20340_(true);

    }
}
