/*
 * Gives Gson the full generic type List<Matches> for parsing delta payloads.
 */
package cricket.score.live.line.network

import com.google.gson.reflect.TypeToken

import cricket.score.live.line.models.Matches

class DeltaMatchesTypeToken internal constructor() : TypeToken<List<Matches>>()
