package assemapi

/** Marks a fragment whose page is built from assems (assembled into it in onViewCreated). */
interface AssemFragment
