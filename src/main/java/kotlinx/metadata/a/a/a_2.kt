/*
 * Provides a MetadataExtensions implementation whose class body adds no members.
 */
package kotlinx.metadata.a.a

import kotlinx.metadata.impl.extensions.MetadataExtensions

class a_2 : MetadataExtensions
