// Stand-in for Play services 4.x games: a signed-in player's client of the games service. Each
// operation wraps the listener in the project's adapter for it and hands it to the service
// client (ex); the answer reaches the listener on the main looper. Sign-in is not rebuilt: the
// player is given, and the service (PlayGames) is the one the players of a device share.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.OnAchievementsLoadedListener;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.games.leaderboard.OnPlayerLeaderboardScoreLoadedListener;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeReliableMessageSentListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchCanceledListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchesLoadedListener;
import com.google.android.gms.internal.PlayGames;
import com.google.android.gms.internal.ex;

import java.util.List;

import unnamed.AchievementUpdatedAdapter;
import unnamed.AchievementUpdatedCallback;
import unnamed.AchievementUpdatedCallbackAdapter;
import unnamed.AchievementUpdatedNotifier;
import unnamed.AchievementsLoadedCallback;
import unnamed.GamesLoadedAdapter;
import unnamed.InvitationsLoadedCallback;
import unnamed.LeaderboardMetadataLoadedCallback;
import unnamed.LeaderboardMetadataLoadedNotifier;
import unnamed.LeaderboardScoresLoadedAdapter;
import unnamed.LeaderboardScoresLoadedListenerAdapter;
import unnamed.LeaderboardScoresLoadedCallback;
import unnamed.LeaderboardScoresLoadedForwarder;
import unnamed.LeaderboardScoresLoadedNotifier;
import unnamed.NoOpStatusCallback;
import unnamed.PlayerLeaderboardScoreLoadedCallback;
import unnamed.PlayersLoadedAdapter;
import unnamed.PlayersLoadedCallback;
import unnamed.PlayersLoadedCallbackAdapter;
import unnamed.RealTimeMessageSentForwarder;
import unnamed.ScoreSubmittedCallback;
import unnamed.ScoreSubmittedNotifier;
import unnamed.SignOutCompleteAdapter;
import unnamed.TurnBasedMatchCanceledCallback;
import unnamed.TurnBasedMatchCanceledNoOpCallback;
import unnamed.TurnBasedMatchInitiatedAdapter;
import unnamed.TurnBasedMatchInitiatedCallbackAdapter;
import unnamed.TurnBasedMatchInitiatedListenerAdapter;
import unnamed.TurnBasedMatchLeftCallback;
import unnamed.TurnBasedMatchLeftNotifier;
import unnamed.TurnBasedMatchLoadedCallback;
import unnamed.TurnBasedMatchUpdatedAdapter;
import unnamed.TurnBasedMatchUpdatedForwarder;
import unnamed.TurnBasedMatchUpdatedCallback;
import unnamed.TurnBasedMatchUpdatedListenerAdapter;
import unnamed.TurnBasedMatchUpdatedNotifier;
import unnamed.TurnBasedMatchesLoadedCallback;

public class GamesClient {
    private static final int SCORES_PAGE = 25;

    private final ex client;
    private final String playerId;

    public GamesClient(PlayGames games, String playerId, String displayName) {
        this.playerId = playerId;
        this.client = new ex(games, new PlayerEntity(1, playerId, displayName, null, null, System.currentTimeMillis()));
    }

    public String getCurrentPlayerId() {
        return playerId;
    }

    public void signOut() {
        client.signOut(new NoOpStatusCallback(this));
    }

    public void signOut(OnSignOutCompleteListener listener) {
        client.signOut(new SignOutCompleteAdapter(this, listener));
    }

    public void loadGame(OnGamesLoadedListener listener) {
        client.loadGame(new GamesLoadedAdapter(this, listener));
    }

    public void loadPlayer(OnPlayersLoadedListener listener, String playerId) {
        client.loadPlayer(new PlayersLoadedAdapter(this, listener), playerId);
    }

    public void loadInvitablePlayers(OnPlayersLoadedListener listener, int pageSize) {
        client.loadInvitablePlayers(new PlayersLoadedCallback(this, listener), pageSize);
    }

    public void loadMoreInvitablePlayers(OnPlayersLoadedListener listener, int pageSize) {
        // Called as loadInvitablePlayers is, with no page position, while the library's call loads
        // the page after those already loaded.
        client.loadInvitablePlayers(new PlayersLoadedCallbackAdapter(this, listener), pageSize);
    }

    // Achievements

    public void unlockAchievementImmediate(OnAchievementUpdatedListener listener, String achievementId) {
        client.updateAchievement(new AchievementUpdatedAdapter(this, listener), achievementId, 1, false);
    }

    public void revealAchievementImmediate(OnAchievementUpdatedListener listener, String achievementId) {
        client.updateAchievement(new AchievementUpdatedCallback(this, listener), achievementId, 0, false);
    }

    public void incrementAchievementImmediate(OnAchievementUpdatedListener listener, String achievementId, int steps) {
        client.updateAchievement(new AchievementUpdatedCallbackAdapter(this, listener), achievementId, steps, true);
    }

    public void setAchievementStepsImmediate(OnAchievementUpdatedListener listener, String achievementId, int steps) {
        client.updateAchievement(new AchievementUpdatedNotifier(this, listener), achievementId, steps, false);
    }

    public void loadAchievements(OnAchievementsLoadedListener listener) {
        client.loadAchievements(new AchievementsLoadedCallback(this, listener));
    }

    // Leaderboards

    public void submitScoreImmediate(OnScoreSubmittedListener listener, String leaderboardId, long score) {
        client.submitScore(new ScoreSubmittedCallback(this, listener), leaderboardId, score);
    }

    /** The tag is kept by no one here. */
    public void submitScoreImmediate(OnScoreSubmittedListener listener, String leaderboardId, long score, String scoreTag) {
        // The library submits the tag along with the score.
        client.submitScore(new ScoreSubmittedNotifier(this, listener), leaderboardId, score);
    }

    public void loadCurrentPlayerLeaderboardScore(OnPlayerLeaderboardScoreLoadedListener listener, String leaderboardId) {
        client.loadPlayerScore(new PlayerLeaderboardScoreLoadedCallback(this, listener), leaderboardId);
    }

    public void loadLeaderboardMetadata(OnLeaderboardMetadataLoadedListener listener) {
        client.loadLeaderboards(new LeaderboardMetadataLoadedCallback(this, listener), null);
    }

    public void loadLeaderboardMetadata(OnLeaderboardMetadataLoadedListener listener, String leaderboardId) {
        client.loadLeaderboards(new LeaderboardMetadataLoadedNotifier(this, listener), leaderboardId);
    }

    public void loadTopScores(OnLeaderboardScoresLoadedListener listener, String leaderboardId) {
        client.loadScores(new LeaderboardScoresLoadedAdapter(this, listener), leaderboardId, SCORES_PAGE);
    }

    public void loadTopScores(OnLeaderboardScoresLoadedListener listener, String leaderboardId, int maxResults) {
        client.loadScores(new LeaderboardScoresLoadedListenerAdapter(this, listener), leaderboardId, maxResults);
    }

    public void loadPlayerCenteredScores(OnLeaderboardScoresLoadedListener listener, String leaderboardId) {
        client.loadScores(new LeaderboardScoresLoadedCallback(this, listener), leaderboardId, SCORES_PAGE);
    }

    public void loadPlayerCenteredScores(OnLeaderboardScoresLoadedListener listener, String leaderboardId, int maxResults) {
        client.loadScores(new LeaderboardScoresLoadedForwarder(this, listener), leaderboardId, maxResults);
    }

    /** The next scores of the board the buffer is from. */
    public void loadMoreScores(OnLeaderboardScoresLoadedListener listener, LeaderboardScoreBuffer buffer, int maxResults) {
        String leaderboardId = buffer.getCount() > 0 ? buffer.get(0).getLeaderboardId() : "";
        // The whole list is asked for again, first rows included: 25 held and 10 more asks for 35.
        // The library fetches only the next page.
        client.loadScores(new LeaderboardScoresLoadedNotifier(this, listener), leaderboardId, buffer.getCount() + maxResults);
    }

    // Turn-based matches

    public void loadInvitations(OnInvitationsLoadedListener listener) {
        client.loadInvitations(new InvitationsLoadedCallback(this, listener));
    }

    public void createTurnBasedMatch(OnTurnBasedMatchInitiatedListener listener, List<String> invitees) {
        client.createMatch(new TurnBasedMatchInitiatedAdapter(this, listener), invitees);
    }

    public void rematchTurnBasedMatch(OnTurnBasedMatchInitiatedListener listener, String matchId) {
        client.rematch(new TurnBasedMatchInitiatedCallbackAdapter(this, listener), matchId);
    }

    public void acceptTurnBasedInvitation(OnTurnBasedMatchInitiatedListener listener, String matchId) {
        client.acceptMatch(new TurnBasedMatchInitiatedListenerAdapter(this, listener), matchId);
    }

    public void getTurnBasedMatch(OnTurnBasedMatchLoadedListener listener, String matchId) {
        client.loadMatch(new TurnBasedMatchLoadedCallback(this, listener), matchId);
    }

    public void loadTurnBasedMatches(OnTurnBasedMatchesLoadedListener listener) {
        client.loadMatches(new TurnBasedMatchesLoadedCallback(this, listener));
    }

    public void takeTurn(OnTurnBasedMatchUpdatedListener listener, String matchId, byte[] matchData, String pendingParticipantId) {
        client.takeTurn(new TurnBasedMatchUpdatedAdapter(this, listener), matchId, matchData, pendingParticipantId, false);
    }

    /** The turn goes to no one in particular: the match waits for any participant. */
    public void takeTurn(OnTurnBasedMatchUpdatedListener listener, String matchId, byte[] matchData) {
        client.takeTurn(new TurnBasedMatchUpdatedNotifier(this, listener), matchId, matchData, null, false);
    }

    /** The turn goes on without new data. */
    public void passTurn(OnTurnBasedMatchUpdatedListener listener, String matchId, String pendingParticipantId) {
        client.takeTurn(new TurnBasedMatchUpdatedListenerAdapter(this, listener), matchId, null, pendingParticipantId, false);
    }

    public void finishTurnBasedMatch(OnTurnBasedMatchUpdatedListener listener, String matchId) {
        client.takeTurn(new TurnBasedMatchUpdatedForwarder(this, listener), matchId, null, null, true);
    }

    public void finishTurnBasedMatch(OnTurnBasedMatchUpdatedListener listener, String matchId, byte[] matchData) {
        client.takeTurn(new TurnBasedMatchUpdatedCallback(this, listener), matchId, matchData, null, true);
    }

    public void leaveTurnBasedMatch(OnTurnBasedMatchLeftListener listener, String matchId) {
        client.leaveMatch(new TurnBasedMatchLeftCallback(this, listener), matchId, null);
    }

    /** Leaves on the player's turn, the turn going to the pending participant. */
    public void leaveTurnBasedMatchDuringTurn(OnTurnBasedMatchLeftListener listener, String matchId, String pendingParticipantId) {
        client.leaveMatch(new TurnBasedMatchLeftNotifier(this, listener), matchId, pendingParticipantId);
    }

    public void cancelTurnBasedMatch(OnTurnBasedMatchCanceledListener listener, String matchId) {
        client.cancelMatch(new TurnBasedMatchCanceledCallback(this, listener), matchId);
    }

    public void cancelTurnBasedMatch(String matchId) {
        client.cancelMatch(new TurnBasedMatchCanceledNoOpCallback(this), matchId);
    }

    // Real-time rooms

    public void createRoom(RoomUpdateListener roomListener, RoomStatusUpdateListener statusListener,
            RealTimeMessageReceivedListener messageListener, List<String> invitees) {
        client.createRoom(roomListener, statusListener, messageListener, invitees);
    }

    public void joinRoom(String roomId, RoomUpdateListener roomListener, RoomStatusUpdateListener statusListener,
            RealTimeMessageReceivedListener messageListener) {
        client.joinRoom(roomId, roomListener, statusListener, messageListener);
    }

    public void declineRoomInvitation(String roomId) {
        client.declineRoom(roomId);
    }

    public void leaveRoom(RoomUpdateListener roomListener, String roomId) {
        client.leaveRoom(roomListener, roomId);
    }

    /** The message's token, which the listener is told with its answer. */
    public int sendReliableRealTimeMessage(RealTimeReliableMessageSentListener listener, byte[] messageData, String roomId,
            String recipientParticipantId) {
        return client.sendReliable(new RealTimeMessageSentForwarder(this, listener), messageData, roomId, recipientParticipantId);
    }
}
