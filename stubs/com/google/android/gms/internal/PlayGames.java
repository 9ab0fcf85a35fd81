// Stand-in for Play services 4.x games: the games service's state, shared by the clients (ex) of
// the players of one device or test: players, scores, achievements, turn-based matches and
// real-time rooms.
package com.google.android.gms.internal;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.RoomEventCallback;

public final class PlayGames {
    final GameEntity game = new GameEntity(2, "velvalor.view", "Stations Vélo", "Sports", null, "Les vélos de la ville", "Velvalor",
            null, null, null, true, true, "velvalor.view", 0, 2, 1, true, true);
    final Map<String, PlayerEntity> players = new LinkedHashMap<>();
    /** Per leaderboard, each player's best score (higher is better). */
    final Map<String, Map<String, Long>> scores = new LinkedHashMap<>();
    /** Per player, each achievement's steps. */
    final Map<String, Map<String, Integer>> achievements = new HashMap<>();
    final Map<String, TurnBasedMatchEntity> matches = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    int lastId;

    static final class Room {
        final String id;
        final String creatorId;
        final long created = System.currentTimeMillis();
        /** The members, in the order they joined, with the callbacks of their room events. */
        final Map<String, RoomEventCallback> members = new LinkedHashMap<>();
        final Set<String> invited = new LinkedHashSet<>();

        Room(String id, String creatorId) {
            this.id = id;
            this.creatorId = creatorId;
        }
    }
}
