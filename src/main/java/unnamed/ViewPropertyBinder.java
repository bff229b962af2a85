/*
 * A shared singleton mapper that copies the required and optional levels from an AccountInfoSource
 * to a builder, converting each through ResponseCodeMapper.toLevel.
 */
package unnamed;

public final class ViewPropertyBinder extends AccountInfoMapper {
    public static final MessageConverter INSTANCE = new ViewPropertyBinder();

    @Override
    public final void applyRequiredFields(AccountInfoSource requiredFields, AccountInfoBuilder builder) {
        builder.setRequiredLevel(ResponseCodeMapper.toLevel(requiredFields.requiredLevel));
    }

    @Override
    public final void applyOptionalFields(AccountInfoSource optionalFields,
            AccountInfoBuilder builder) {
        builder.setOptionalLevel(ResponseCodeMapper.toLevel(optionalFields.optionalLevel));
    }
}
