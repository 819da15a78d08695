package chat.mention
