/*
 * Inherited biped suit model whose constructor sets field_78090_t to 128 and field_78089_u to 64.
 */
package jx.marvelous.character.invisiblewoman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

public class ModelInvisibleWomanSuit extends ModelBipedAsm
{
    public ModelInvisibleWomanSuit()
    {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
    }
}
